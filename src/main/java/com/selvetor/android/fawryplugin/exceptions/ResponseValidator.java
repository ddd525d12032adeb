/*
 * Decodes a raw response body as JSON into the requested model class and checks its status code,
 * showing a dialog on any failure. It returns a value instead of throwing: the model on success,
 * the FawryException for an empty body or a non-200 status, or an AppException wrapping any other
 * error. Callers must check the type of the returned object.
 */
package com.selvetor.android.fawryplugin.exceptions;

import android.app.Activity;

import com.selvetor.android.fawryplugin.models.BaseResponse;
import com.selvetor.android.fawryplugin.models.RawResponse;
import com.selvetor.android.fawryplugin.utils.Logger;
import com.selvetor.android.fawryplugin.utils.UiUtils;

import com.google.gson.Gson;

public class ResponseValidator {
    public static Object validateResponse(Activity activity, RawResponse rawResponse, Class responseModelClass) {
        try {
            String responseString = new String(rawResponse.response);
            if (responseString.isEmpty()) {
                throw new FawryException(0, "response body cannot be empty or null", "response body cannot be empty or null");
            }
            Logger.showResponseDialog(activity, responseString);
            Object responseModel = new Gson().fromJson(responseString, responseModelClass);
            // The model class must extend BaseResponse; otherwise the ClassCastException falls to
            // the general catch below.
            BaseResponse baseResponse = (BaseResponse) responseModel;
            if (baseResponse.getStatusCode() != 200) {
                throw new FawryException(baseResponse.getStatusCode(), baseResponse.getMessageCode(), baseResponse.getFailureDetails());
            }
            return responseModel;
        } catch (FawryException e) {
            ApiErrorHandler.handleBusinessError(activity, e);
            return e;
        } catch (Exception e) {
            Logger.log(e);
            UiUtils.showDialog(activity, e);
            return new AppException(e);
        }
    }
}
