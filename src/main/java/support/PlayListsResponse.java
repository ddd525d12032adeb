package support;

public class PlayListsResponse {
}
