/*
 * Data holder for a quiz payload: each field maps to the JSON key named in its SerializedName
 * annotation. Only id, questions, title and availability have getters, while videoId, image and
 * created show up only in toString.
 */
package app.support;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class QuizResponse {

    @SerializedName("Questions")
    private List<Question> questions;

    @SerializedName("IsAvailable")
    private boolean available;

    @SerializedName("QuizTitle")
    private String quizTitle;

    @SerializedName("Image")
    private Object image;

    @SerializedName("Id")
    private int id;

    @SerializedName("Created")
    private String created;

    @SerializedName("VideoId")
    private int videoId;

    public int getId() {
        return id;
    }

    public List<Question> getQuestions() {
        return questions;
    }

    public String getQuizTitle() {
        return quizTitle;
    }

    public boolean isAvailable() {
        return available;
    }

    @Override
    public String
    toString() {
        // Quotes every value. For example, videoId 7 and available true give "Response{videoId =
        // '7',isAvailable = 'true',...}", and null fields print as null.
        return
                "Response{" +
                        "videoId = '" + videoId + '\'' +
                        ",isAvailable = '" + available + '\'' +
                        ",questions = '" + questions + '\'' +
                        ",id = '" + id + '\'' +
                        ",quizTitle = '" + quizTitle + '\'' +
                        ",image = '" + image + '\'' +
                        ",created = '" + created + '\'' +
                        "}";
    }
}
