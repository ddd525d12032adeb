/*
 * Sends a registration request and reports its progress through four LiveData fields that a view
 * observes: loading on or off, a success flag, a server error message and network failures.
 * registerUser resets the success flag and turns loading on before enqueuing the call. Retrofit's
 * callback then clears loading and sets the outcome. The callbacks use setValue, which must run on
 * the main thread; Retrofit's default Android executor delivers callbacks there.
 */
package com.briririo.view.activities.login_activity;

import android.app.Application;
import android.widget.Toast;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import app.support.ApiClient;
import app.support.ConnectionException;
import support.RegisterUserResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

public class SignupViewModel extends AndroidViewModel {
    public MutableLiveData<Boolean> showLoading = new MutableLiveData<>();
    public MutableLiveData<Boolean> registeredSuccessfully = new MutableLiveData<>();
    /**
     * Receives only HttpException or ConnectionException failures. Any other throwable passed to
     * onFailure is dropped, and only loading is cleared.
     */
    public MutableLiveData<Throwable> thrwableNetworkErro =new MutableLiveData<>();
    public MutableLiveData<String> errorSignup = new MutableLiveData<>();

    public SignupViewModel(Application application) {
        super(application);
    }
    public void registerUser(String name, String email, String password, boolean terms, String phoneNumber, String customAttr1, String customAttr2, boolean customAttr3, String birthDate, String customAttr4, String referralCode) {
        // Reset first so that observers do not keep seeing a true left over from an earlier
        // registration.
        registeredSuccessfully.setValue(false);
        showLoading.setValue(true);
        ApiClient.getInstance(getApplication().getApplicationContext()).registerUser(name, email, password, terms, phoneNumber, customAttr1, customAttr2, customAttr3, birthDate, customAttr4, referralCode).enqueue(new Callback<RegisterUserResponse>() {
            @Override
            public void onResponse(Call<RegisterUserResponse> call, Response<RegisterUserResponse> response) {
                showLoading.setValue(false);

                // Success needs all three conditions: an HTTP 2xx, code 0, and a message exactly
                // equal to "Registration done successfully". Any other message, even with code 0,
                // goes to the error branch.
                if (response.isSuccessful() && response.body().getCode() == 0 && response.body().getMessage().equals("Registration done successfully")) {
                    registeredSuccessfully.setValue(true);
                    Toast.makeText(getApplication().getApplicationContext(), "registered successfully", Toast.LENGTH_SHORT).show();
                } else {
                    // Retrofit leaves the body null for non-2xx responses, so in that case
                    // errorSignup is not updated and observers only see registeredSuccessfully
                    // become false.
                    if (response.body() != null) {
                        errorSignup.setValue(response.body().getMessage());
                    }
                    registeredSuccessfully.setValue(false);
                }
            }

            @Override
            public void onFailure(Call<RegisterUserResponse> call, Throwable t) {
                if (t instanceof HttpException || t instanceof ConnectionException) {
                    thrwableNetworkErro.setValue(t);
                }
                showLoading.setValue(false);
            }
        });


    }
}
