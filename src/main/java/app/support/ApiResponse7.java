/*
 * Maps a JSON response envelope with status, status code, message and a list of top-ten entries
 * through Gson field names, exposing read-only getters.
 */
package app.support;

import com.briririo.data.Models.getQuizTop10Responce.Top10Response;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ApiResponse7 implements Serializable {

    @SerializedName("Status")
    @Expose
    private Integer status;
    @SerializedName("StatusCode")
    @Expose
    private Integer statusCode;
    @SerializedName("Message")
    @Expose
    private String message;
    @SerializedName("Response")
    @Expose
    private List<Top10Response> results = new ArrayList<Top10Response>();

    /**
     * @return The message
     */
    public String getMessage() {
        return message;
    }

    /**
     * @return The results
     */
    public List<Top10Response> getResults() {
        return results;
    }

    public Integer getStatusCode() {
        return statusCode;
    }

    /**
     * @return The status
     */
    public Integer getStatus() {
        return status;
    }
}
