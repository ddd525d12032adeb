/*
 * Plain mutable holder for one cart entry's count, name and price, all public fields.
 */
package app.support;

public class CartItem {
    public int count;
    public double price;
    public String name;

    public CartItem(int count, String name, double price) {
        this.count = count;
        this.price = price;
        this.name = name;
    }
}
