package support;

import com.google.gson.annotations.SerializedName;

import app.support.BaseResponse;

/**
 * Whether the signed-in user paid for a course or a playlist: Response is true or false.
 */
public class PaidStatusResponse extends BaseResponse {
    /**
     * A reply without Response leaves this false, so the item reads as unpaid.
     */
    @SerializedName("Response")
    private boolean paid;

    public boolean isPaid() {
        return paid;
    }
}
