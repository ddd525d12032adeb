package support;

import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

/**
 * Logs each destination the old home's navigation shows.
 */
public class DestinationLogger implements NavController.OnDestinationChangedListener {
    /**
     * One shared instance serves every controller, since the listener keeps no state.
     */
    public static final DestinationLogger DEFAULT = new DestinationLogger();

    /**
     * getLabel may be null for a destination without a label; the log line then reads
     * "destination: null".
     */
    @Override
    public void onDestinationChanged(@NonNull NavController controller, @NonNull NavDestination destination, @Nullable Bundle arguments) {
        Log.d("Navigation", "destination: " + destination.getLabel());
    }
}
