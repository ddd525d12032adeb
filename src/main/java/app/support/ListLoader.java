/*
 * Picks the concrete Loader over the given values by kind.
 */
package app.support;

import java.util.List;

public class ListLoader extends AbstractLoader<Integer, Integer> {
    public final int kind;

    public ListLoader(List list, int i) {
        super(list);
        this.kind = i;
    }

    @Override
    public Loader createLoader() {
        // Kind 0 gives an ArrayListLoader; every other value, negative ones included, gives a
        // CollectionLoader over the same list.
        switch (this.kind) {
            case 0:
                return new ArrayListLoader((List) this.values);
            default:
                return new CollectionLoader((List) this.values);
        }
    }
}
