package app.support;

import com.briririo.data.Models.getCheckQuizResponce.CheckQuizResponse;
import com.google.gson.annotations.SerializedName;

public class QuizResult extends BaseResponse {
    /**
     * The check result is the whole Response object.
     */
    @SerializedName("Response")
    private CheckQuizResponse data;

    public CheckQuizResponse getData() {
        return data;
    }
}
