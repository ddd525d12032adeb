package app.support;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of exam categories.
 */
public class QuizCategoryResponse extends BaseResponse {
    @SerializedName("Response")
    private List<QuizCategory> data = new ArrayList<>();
    /**
     * Boxed, so it is null when the reply has no Pages.
     */
    @SerializedName("Pages")
    private Integer pages;

    public List<QuizCategory> getData() {
        return data;
    }

    public Integer getPages() {
        return pages;
    }
}
