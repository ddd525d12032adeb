package app.support;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Gson response wrapper. Fields are marked Expose for Gson instances that read only annotated
 * fields.
 */
public class ApiResponse7 implements Serializable {

    @SerializedName("Status")
    @Expose
    private Integer status;
    @SerializedName("Message")
    @Expose
    private String message;
    @SerializedName("Response")
    @Expose
    private List<ResultItem> results = new ArrayList<ResultItem>();

    /**
     * @return The message
     */
    public String getMessage() {
        return message;
    }

    /**
     * @return The results
     */
    public List<ResultItem> getResults() {
        return results;
    }

    /**
     * @return The status
     */
    public Integer getStatus() {
        return status;
    }
}
