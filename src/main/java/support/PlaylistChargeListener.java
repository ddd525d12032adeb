package support;

public interface PlaylistChargeListener {
    void onBuyPlaylistRequested(int playListIndex);
}
