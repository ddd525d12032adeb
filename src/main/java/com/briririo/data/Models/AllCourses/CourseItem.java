/*
 * Holds one course record read from JSON by Gson, which fills the public fields by reflection
 * through the key named in each @SerializedName. The getters and setters only read and write those
 * same fields, and toString renders them for logging.
 */
package com.briririo.data.Models.AllCourses;

import com.google.gson.annotations.SerializedName;

public class CourseItem {

    /**
     * Key matching is case-sensitive, and a JSON number here is narrowed to float, so an absent
     * key leaves the Java default of 0.0.
     */
    @SerializedName("Price")
    public float Price;

    /**
     * Declared as Object, so Gson picks the Java type from the JSON it finds: an object becomes a
     * map, an array a list, a number a Double, and null stays null.
     */
    @SerializedName("Quizzes")
    public Object quizzes;

    @SerializedName("Created")
    public String created;

    @SerializedName("TotalPlayLists")
    public int playLists;

    @SerializedName("Image")
    public String image;

    @SerializedName("Title")
    public String title;

    @SerializedName("PaymentUrl")
    public String paymentUrl;

    @SerializedName("Id")
    public int id;

    public String getCreated(){
        return created;
    }

    public int getId(){
        return id;
    }

    public String getImage(){
        return image;
    }

    public String getPaymentUrl(){
        return paymentUrl;
    }

    public int getPlayLists(){
        return playLists;
    }

    public float getPrice(){
        return Price;
    }

    public Object getQuizzes(){
        return quizzes;
    }

    public String getTitle(){
        return title;
    }

    public void setCreated(String created){
        this.created = created;
    }

    public void setId(int id){
        this.id = id;
    }

    public void setImage(String image){
        this.image = image;
    }

    public void setPaymentUrl(String paymentUrl){
        this.paymentUrl = paymentUrl;
    }

    public void setPlayLists(int playLists){
        this.playLists = playLists;
    }

    public void setPrice(float Price){
        this.Price = Price;
    }

    public void setQuizzes(Object quizzes){
        this.quizzes = quizzes;
    }

    public void setTitle(String title){
        this.title = title;
    }

    @Override
    public String toString(){
        // Each value is concatenated inside single quotes, numbers included, and a null field
        // prints as null.
        return
                "ResponseItem{" +
                        "quizzes = '" + quizzes + '\'' +
                        ",title = '" + title + '\'' +
                        ",playLists = '" + playLists + '\'' +
                        ",id = '" + id + '\'' +
                        ",image = '" + image + '\'' +
                        ",created = '" + created + '\'' +
                        ",Price = '" + Price + '\'' +
                        "}";
    }
}
