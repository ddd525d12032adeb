package support;

public class BuyPlaylistRequest {
}
