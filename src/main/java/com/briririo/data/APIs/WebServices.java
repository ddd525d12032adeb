/*
 * Retrofit declaration of the app's backend REST endpoints: account, profile, posts and comments,
 * live sessions, videos, courses, PDFs, purchases, quizzes and payment. Each method maps to a path
 * relative to the client's base URL and returns a Call that callers enqueue or execute.
 * Form-encoded methods send their fields in the request body, multipart methods upload one file
 * part, and @Body methods send a serialized object. Several paths are declared more than once,
 * with different parameters or response types.
 */
package com.briririo.data.APIs;

import java.util.List;

import support.ActionResponse;
import app.support.ApiResult;
import app.support.ApiResponse2;
import app.support.BaseResponse;
import app.support.BooksResponse;
import support.BuyCourseRequest;
import support.BuyPlaylistRequest;
import support.ChangePasswordResponse;
import support.ChargeRequest;
import support.ChatContentResponse;
import app.support.CoursesResponse;
import app.support.DeleteResponse;
import app.support.ApiResponse;
import app.support.FavouritePostResponse;
import app.support.PendingPostResponse;
import app.support.PinPostResponse;
import app.support.PostResponse;
import app.support.FeaturedVideosResponse;
import support.ForgetPasswordResponse;
import support.GeneralResponse;
import app.support.LiveVideoResponse;
import app.support.LoginResponse;
import app.support.ChatMessageRequest;
import app.support.MessagesResponse;
import app.support.IsOptionResponse;
import support.PaidStatusResponse;
import support.PaymentRequest;
import app.support.PaymentResponse;
import com.briririo.data.Models.pdfGetResponse.GetAllPdfResponse;
import support.PlayListsResponse;
import support.PostsResponse;
import app.support.QuizAnswersRequest;
import app.support.QuizCategoryResponse;
import support.QuizCategoryQuestionsResponse;
import app.support.QuizResponse2;
import app.support.QuizResult;
import app.support.QuizAnswersResponse;
import app.support.RealTimeQuizResponse;
import app.support.ApiResponse7;
import app.support.ReactResponse;
import support.RegisterResponse;
import support.RegisterUserResponse;
import app.support.UniversitiesResponse;
import app.support.UniversityInfoResponse;
import support.UserInfoResponse;
import app.support.LoginRequest;
import support.VideoLinkResponse;
import app.support.VideosResponse;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface WebServices {
    //auth part-----------------------------------------

    @FormUrlEncoded
    @POST("api/Account/Register")
    Call<RegisterResponse> userregister(
            @Field("Email") String email,
            @Field("MacAdress") String deviceId,
            @Field("FirstName") String name,
            @Field("Gender") Boolean genger,
            @Field("PhoneNumber") String phone,
            @Field("Image") String image,
            @Field("Password") String password
    );

    /**
     * Posts to the same Register path as userregister with more fields; field names are sent
     * exactly as written, letter case included.
     */
    @FormUrlEncoded
    @POST("api/Account/Register")
    Call<RegisterUserResponse> registerUser(
            @Field("Email") String email,
            @Field("firstName") String firstName,
            @Field("LastName") String lastName,
            @Field("Gender") boolean gender,
            @Field("University") String university,
            @Field("College") String college,
            @Field("phoneNumber") String phoneNumber,
            @Field("IsGraduated") boolean isGraduated,
            @Field("Password") String password,
            @Field("ConfirmPassword") String confirmPassword,
            @Field("MacAdress") String deviceId
    );

    /**
     * Form-encoded login; userLogin posts to the same path with a JSON LoginRequest instead.
     */
    @FormUrlEncoded
    @POST("api/Account/Login")
    Call<LoginResponse> login(
            @Field("Email") String Email,
            @Field("MacAddress") String deviceId,
            @Field("FirebaseToken") String FirebaseToken,
            @Field("Password") String Password
    );
    /**
     * The Void result type means any response body is discarded, so callers can judge only the
     * HTTP status.
     */
    @POST("api/Account/Logout")
    Call<Void> logout();
    //user part-----------------------------------------
    @GET("api/User/GetProfile")
    Call<ApiResponse2> getAllprofileInfo();

    @GET("api/Post/GetMyFavoritePost")
    Call<FavouritePostResponse> getAllFavouritePost();

    /**
     * Profile fields that are passed as null are left out of the form body.
     */
    @FormUrlEncoded
    @POST("api/User/EditProfile")
    Call<GeneralResponse> updateProfile(
            @Field("Email") String Email,
            @Field("PhoneNumber") String phoneNumber,
            @Field("FirstName") String FirstName
    );
    @FormUrlEncoded
    @POST("api/User/UpdateImage")
    Call<GeneralResponse> uploadUserImage(
            @Field("Image") String Image
    );
    @FormUrlEncoded
    @POST("api/User/UpdateCover")
    Call<GeneralResponse> uploadUserCoverImge(
            @Field("Cover") String Cover
    );
    /**
     * id fills the path segment and the version string is appended as the query parameter
     * "vesrion".
     */
    @GET("VideoPLayer/GetVideoLink/{id}")
    Call<VideoLinkResponse> getVideo(
            @Path("id") int id,
            @Query("vesrion") String vesrion);
    //Account part-----------------------------------------
    @Multipart
    @POST("api/Account/SaveImage")
    Call<String> saveImage(@Part MultipartBody.Part file);

    /**
     * One-argument overload: sends only MacAddress to ChangePasswordAndSendEmail; Java picks the
     * overload from the argument count.
     */
    @FormUrlEncoded
    @POST("api/Account/ChangePasswordAndSendEmail")
    Call<ForgetPasswordResponse> forgetPassword(@Field("MacAddress") String MacAddress);

    /**
     * Two-argument overload: sends Email and PhoneNumber to the ForgotPassword path.
     */
    @FormUrlEncoded
    @POST("api/Account/ForgotPassword")
    Call<ForgetPasswordResponse> forgetPassword(@Field("Email") String Email, @Field("PhoneNumber") String PhoneNumber);

    @FormUrlEncoded
    @POST("api/Account/ResetPassword")
    Call<ForgetPasswordResponse> resetPassword(
            @Field("Code") String c,
            @Field("Email") String e,
            @Field("Password") String p,
            @Field("ConfirmPassword") String co

    );
    /**
     * Same path as the one-argument forgetPassword, but also sends Email and parses the body as
     * ChangePasswordResponse.
     */
    @FormUrlEncoded
    @POST("api/Account/ChangePasswordAndSendEmail")
    Call<ChangePasswordResponse> changePasswordAndSendEmail(@Field("Email") String Email, @Field("MacAddress") String MacAddress);

    /**
     * Both values are path segments; for example, CheckCode(6, "123456") requests
     * api/common/GetCode/6/123456.
     */
    @GET("api/common/GetCode/{length}/{code}")
    Call<Boolean> CheckCode(
            @Path("length") int c,
            @Path("code") String s
    );
    /**
     * The id goes in the query string, so id 5 requests api/messages/GetByVideoId?id=5.
     */
    @GET("api/messages/GetByVideoId")
    Call<MessagesResponse> getMassegById(
            @Query("id") int id
    );
    /**
     * Unlike getMassegById, the video id here is a path segment.
     */
    @GET("api/quizzes/GetByVideoId/{id}")
    Call<QuizResponse2> getQuize(
            @Path("id") int id
    );
    /**
     * The message is serialized as the JSON body, and the response is parsed into the same type.
     */
    @POST("api/messages/post")
    Call<ChatMessageRequest> senMassegeId(
            @Body ChatMessageRequest massege
    );
    @GET("api/Univeristy/get")
    Call<UniversitiesResponse> getAllUniversty();

    @GET("api/Univeristy/get2")
    Call<UniversityInfoResponse> getAllUniversityName();

    @GET("api/Option/GetOption")
    Call<IsOptionResponse> getIsOption();

    /**
     * The page number fills the path, so page 2 requests api/Book/GetAll/2.
     */
    @GET("api/Book/GetAll/{page}")
    Call<BooksResponse> getAllBooks(@Path("page") int page);


    @GET("api/Post/GetAll/{page}")
    Call<PostResponse> getAllUsersPost(@Path("page") int page);
    /**
     * Shares its path with getAllLiveVideo but parses the body as PostsResponse instead of
     * LiveVideoResponse.
     */
    @GET("api/Live/GetAll/{page}")
    Call<PostsResponse> getAllLiveVideo2(@Path("page") int page);
    /**
     * Uploads one multipart file and reads the body as a String; uploadCommentsImage uses the same
     * path.
     */
    @Multipart
    @POST("api/Post/UploadFile")
    Call<String> sendImage(
            @Part MultipartBody.Part file
            );
    @Multipart
    @POST("api/PDF/UploadPDFFile")
    Call<String> sendPdf(
            @Part MultipartBody.Part file
            );
    /**
     * A null image is left out of the form, so a text-only post sends only "text".
     */
    @FormUrlEncoded
    @POST("api/Post/AddPost")
    Call<PostResponse> addPost(
            @Field("text") String text,
            @Field("Image") String Image
    );

    @GET("api/Post/GetPendingPost/{page}")
    Call<PendingPostResponse> getUnAcceptedAllUsersPost(@Path("page") int page);
    @GET("api/Live/GetAll/{page}")
    Call<LiveVideoResponse> getAllLiveVideo(@Path("page") int page);



    /**
     * The post id travels as a String form field named PostId.
     */
    @FormUrlEncoded
    @POST("api/Post/AddComment")
    Call<PostResponse> addPostsComments(
            @Field("PostId") String PostId,
            @Field("text") String txt,
            @Field("Image") String Image
    );
    /**
     * Same shape as addPostsComments, but the id is sent under the field name LiveId.
     */
    @FormUrlEncoded
    @POST("api/Live/AddComment")
    Call<PostResponse> addLiveComments(
            @Field("LiveId") String PostId,
            @Field("text") String txt,
            @Field("Image") String Image
    );

    /**
     * Takes a primitive int id, while the reject and delete methods below take a boxed Long.
     */
    @GET("api/Post/AcceptPost/{Id}")
    Call<BaseResponse> acceptSelectedPost(@Path("Id") int Id);

    /**
     * The boxed Long must not be null, or building the request throws.
     */
    @GET("api/Post/RejectPost/{Id}")
    Call<BaseResponse> rejectSelectedPost(@Path("Id") Long Id);
    /**
     * Deletion is requested with a GET; ConfirmDeletePostListener enqueues this call.
     */
    @GET("api/Post/DeletePost/{Id}")
    Call<ApiResponse> deletSelectedPost(@Path("Id") Long  Id);
    @GET("api/Live/Remove/{Id}")
    Call<DeleteResponse> deletSelectedLiveVideo(@Path("Id") Long  Id);

    @Multipart
    @POST("api/Post/UploadFile")
    Call<String> uploadCommentsImage(
            @Part MultipartBody.Part file
    );
    @GET("api/Live/DeleteComment/{commentId}")
    Call<BaseResponse> deletLiveComment(@Path("commentId") int commentId);
    @GET("api/Post/DeleteComment/{commentId}")
    Call<BaseResponse> deletPostComment(@Path("commentId") int commentId);

    /**
     * The same call both adds and removes a reaction of the given type on a live session.
     */
    @FormUrlEncoded
    @POST("api/Live/AddOrRemoveReact")
    Call<ReactResponse> addOrRemoveReactlive(
        @Field("LiveId") int postId,
        @Field("ReactTypeId") int reactTypeId);
    /**
     * Toggles a reaction on a post; the form sends PostId and ReactTypeId as decimal text.
     */
    @FormUrlEncoded
    @POST("api/Post/AddOrRemoveReact")
    Call<ReactResponse> addOrRemoveReact(
        @Field("PostId") int postId,
        @Field("ReactTypeId") int reactTypeId);
    /**
     * Toggles the favourite state; a null postId leaves PostId out of the form.
     */
    @FormUrlEncoded
    @POST("api/Post/AddOrRemoveFavoritePost")
    Call<GeneralResponse> addOrRemoveFavouritePost(
        @Field("PostId") Long postId
    );
    /**
     * Pin and unpin share this GET; the primitive long id cannot be null.
     */
    @GET("api/Post/AddOrRemovePinPost/{Id}")
    Call<PinPostResponse> addOrRemovePinPost(@Path("Id") long postId);
    /**
     * Sends Id, text and Image as form fields; a null Id is left out of the form.
     */
    @FormUrlEncoded
    @POST("api/Post/EditPost")
    Call<PostResponse> updatePost(
        @Field("Id") Long postId,
        @Field("text") String text,
        @Field("Image") String image
    );
    @FormUrlEncoded
    @POST("api/Post/EditComment")
    Call<PostResponse> updatePostsComments(
        @Field("Id") String Id,
        @Field("text") String txt,
        @Field("Image") String Image
    );
    @FormUrlEncoded
    @POST("api/Live/EditComment")
    Call<PostResponse> updateLiveComments(
        @Field("Id") String Id,
        @Field("text") String txt,
        @Field("Image") String Image
    );
    /**
     * The description is sent under the field name "Detailes", next to Title.
     */
    @FormUrlEncoded
    @POST("api/Live/AddNew")
    Call<LiveVideoResponse> liveVideo(
        @Field("Detailes") String des,
        @Field("Title") String title
    );

    /**
     * getAllPlayListsList requests the same path with the same response type.
     */
    @GET("api/playlists/GetByCourse/{id}")
    Call<PlayListsResponse> getPlayListsByCourseID(
        @Path("id") int id
    );
    @GET("api/videos/GetByPlaylist/{id}")
    Call<VideosResponse> getVideosByPlayListID(
        @Path("id") int id
    );

    @GET("api/videos/GetFeaturedVideo")
    Call<FeaturedVideosResponse> getFeaturedVideos();
    /**
     * The response is typed as Object, so callers receive the parsed body without a model class;
     * the two methods below work the same way.
     */
    @GET("api/videos/GetAllFreeVideos")
    Call<Object> getAllFreeVideos();

    @GET("api/videos/GetLatestFreeVideos")
    Call<Object> getLatestFreeVideos();

    @GET("api/videos/GetTopFreeVideos")
    Call<Object> getTopFreeVideos();


    /**
     * The playlist id fills the path; the answer is parsed as PaidStatusResponse, as in
     * isCorsePaied.
     */
    @GET("api/playlists/IsPlaylistPaid/{playlistid}")
    Call<PaidStatusResponse> isPaied(
        @Path("playlistid") int playlistid
    );
    /**
     * The PDF id is sent as a String in the Id form field.
     */
    @FormUrlEncoded
    @POST("api/PDF/DeletePDF")
    Call<GeneralResponse> deletSelectedPdfitem(
            @Field("Id") String playlistid
    );
    /**
     * The page segment is fixed at 0, so this method cannot request other pages.
     */
    @GET("api/PDF/GetAll/0")
    Call<GetAllPdfResponse> getAllPdfCategory();
    @FormUrlEncoded
    @POST("api/PDF/DeletePDFCategory")
    Call<GeneralResponse> deletSelectedPdfCategory(
        @Field("Id") String playlistid
    );


    @GET("api/courses/IsCoursePaid/{courseId}")
    Call<PaidStatusResponse> isCorsePaied(
        @Path("courseId") int courseId
    );
    @GET("api/playlists/GetByCourse/{Id}")
    Call<PlayListsResponse> getAllPlayListsList(
        @Path("Id") int id
    );
    /**
     * The university id is a query parameter, so 3 gives api/courses/get?uni_id=3.
     */
    @GET("api/courses/get")
    Call<CoursesResponse> getAllCourses(@Query("uni_id") int uni_id);

    @FormUrlEncoded
    @POST("api/PDF/AddPDFCategory")
    Call<GetAllPdfResponse> addPdfCategory(
        @Field("Name") String name
    );

    /**
     * Sends the category Id and its new Name; the reply is parsed like the category list.
     */
    @FormUrlEncoded
    @POST("api/PDF/EditPDFCategory")
    Call<GetAllPdfResponse> updatePdfCategory(
        @Field("Id") int id,
        @Field("Name") String name
    );
    /**
     * Three-argument overload; the five-argument addNewPdf below posts to the same path and also
     * sends Price and IsFree.
     */
    @FormUrlEncoded
    @POST("api/PDF/AddPDF")
    Call<ActionResponse> addNewPdf(
        @Field("Title") String title,
        @Field("Url") String url,
        @Field("PDFCategoryId") int id
    );
    /**
     * Three-argument overload that sends the item's Id rather than a category id; the overload
     * below adds Price and IsFree.
     */
    @FormUrlEncoded
    @POST("api/PDF/EditPDF")
    Call<ActionResponse> updateNewPdf(
        @Field("Title") String title,
        @Field("Url") String url,
        @Field("Id") int id
    );
    @FormUrlEncoded
    @POST("api/PDF/AddPDF")
    Call<ActionResponse> addNewPdf(
            @Field("Title") String title,
            @Field("Url") String url,
            @Field("PDFCategoryId") int id,@Field("Price") String price,@Field("IsFree") boolean isFree
    );
    @FormUrlEncoded
    @POST("api/PDF/EditPDF")
    Call<ActionResponse> updateNewPdf(
            @Field("Title") String title,
            @Field("Url") String url,
            @Field("Id") int id,@Field("Price") String price,@Field("IsFree") boolean isFree
    );

    /**
     * A POST variant of getVideo: "V2" is a fixed path segment, and the id, version, quality,
     * email and MacAddress all go in the form body.
     */
    @FormUrlEncoded
    @POST("VideoPLayer/GetVideoLink/V2")
    Call<VideoLinkResponse> getVideo2(
            @Field("id") int id,
            @Field("vesrion") String vesrion,
            @Field("Quality") String Quality,
            @Field("Email") String Email,
            @Field("MacAddress") String MacAddress
    );
    /**
     * The header sets the request's content type to JSON, and the request object is serialized as
     * the body.
     */
    @Headers("Content-Type: application/json")
    @POST("api/QRCode/BuyPlayList")
    Call<GeneralResponse> buyPlayList(@Body BuyPlaylistRequest buyPlaylistRequest);
    @Headers("Content-Type: application/json")
    @POST("api/QRCode/BuyCourse")
    Call<GeneralResponse> buyCourse(@Body BuyCourseRequest buyCourseRequest);
    /**
     * Uses the same JSON body pattern as buyPlayList and buyCourse, but with a ChargeRequest.
     */
    @Headers("Content-Type: application/json")
    @POST("api/QRCode/Charge")
    Call<GeneralResponse> chargeCourse(@Body ChargeRequest buyCourseRequest);
    @GET("api/QRCode/GetCredit")
    Call<ApiResult> getAllChargeMony();

    @GET("api/Quiz/CheckQuiz")
    Call<QuizResult> getCheckIfQuizFound();


    /**
     * JSON alternative to the form-encoded login on the same path.
     */
    @Headers("Content-Type: application/json")
    @POST("api/Account/Login")
    Call<LoginResponse> userLogin(@Body LoginRequest body);

    @GET("api/Quiz/GetAllCategory/{page}")
    Call<QuizCategoryResponse> getQuizAllCategory(
            @Path("page") int page
    );

    @GET("api/Quiz/GetQuestions/{quizId}")
    Call<QuizCategoryQuestionsResponse> getQuizAllCategoryQuestionsByQuizId(
            @Path("quizId") int quizId
    );

    @GET("api/Quiz/Get/{quizId}")
    Call<RealTimeQuizResponse> getQuizRealTimeQuestions(
            @Path("quizId") int quizId
    );
    /**
     * Annotation order does not matter; the answers object is sent as a JSON body.
     */
    @POST("api/Quiz/Correction")
    @Headers("Content-Type: application/json")
    Call<QuizAnswersResponse> sendQuizAnswers(@Body QuizAnswersRequest answersRequest);

    @GET("api/Quiz/Top10/{quizId}")
    Call<ApiResponse7> getQuizRealTimeTop10(@Path("quizId") int quizId);
    /**
     * Uploads one multipart part and expects a list of ChatContentResponse items back.
     */
    @Multipart
    @POST("api/file/UploadChatContent")
    Call<List<ChatContentResponse>>uploadImage(
        @Part MultipartBody.Part file
    );


    /**
     * The whole quiz is sent as a single form field named "Json".
     */
    @FormUrlEncoded
    @POST("api/quizzes/post")
    Call<QuizResponse2> PostQuiz(
            @Field("Json") String Json
    );
    @GET("api/Account/UserInfo")
    Call<UserInfoResponse> UserInfo();
    /**
     * Sends the payment request as the body, with no explicit Content-Type header, unlike the
     * QRCode methods.
     */
    @POST("api/Payment/InitPayment")
    Call<PaymentResponse> PayRes(
        @Body PaymentRequest Request
    );





}
