package app.support;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.briririo.data.APIs.ApiServices;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient2 {

    public static final String baseUrl = AppConstants.SERVER_URL;

    public static Retrofit retrofit = null;
    /**
     * Lenient parsing accepts malformed JSON that strict Gson would reject.
     */
    public static Gson gson = new GsonBuilder()
            .setLenient()
            .create();

    /**
     * The unsynchronized check lets concurrent first calls each build a Retrofit. Every call
     * creates a new ApiServices proxy.
     */
    public static ApiServices getServices() {
        if (retrofit == null) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(200, TimeUnit.SECONDS)
                    .readTimeout(150, TimeUnit.SECONDS)
                    .writeTimeout(150, TimeUnit.SECONDS)
                    .build();

            retrofit = new Retrofit.Builder()
                    .baseUrl(System.getProperty("chat.apiUrl", "https://chat-api.example/"))
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .client(client)
                    .build();
        }
        return retrofit.create(ApiServices.class);

    }
}
