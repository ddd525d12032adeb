/*
 * Gson model for a quiz reply: the JSON keys Message, Status and Response fill the fields, and
 * only the nested response has a getter.
 */
package app.support;

import com.google.gson.annotations.SerializedName;

public class QuizResponse2 {


 @SerializedName("Message")
 private String message;
 @SerializedName("Status")
 private int status;
    @SerializedName("Response")
    private
    QuizResponse response;



 public QuizResponse getResponse() {
  return response;
 }


 @Override
 public String toString() {
  return "QuizesResponse{" +
          "status = '" + status + '\'' +
          ",response = '" + response + '\'' +
          ",message = '" + message + '\'' +
          "}";
 }
}
