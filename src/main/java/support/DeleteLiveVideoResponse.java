package support;

public class DeleteLiveVideoResponse {
}
