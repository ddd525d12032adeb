package support;

public class UpdatePostResponse {
}
