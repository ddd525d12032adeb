/*
 * Keeps payment settings in static fields that the whole process shares. validateAndInit first
 * stores every argument, then checks the cart items and each setting in turn, and it throws an
 * ApiException with the same code on the first failure. ready becomes true only after every check
 * passes, and initialized must already be true when the method runs. reset returns most of the
 * fields to empty or zero.
 */
package app.support;

import android.app.Activity;
import android.content.Context;

import java.util.List;
import java.util.UUID;

public class PaymentConfig {
    public static List<CartItem> items;
    public static String merchantId;
    public static String merchantRef;
    public static String serverUrl;
    public static Context context;
    public static FawrySdkHandle sdk;
    public static Object extra;
    public static int language;
    public static int state;
    public static boolean ready;
    public static UUID uuid;
    public static int mode;
    public static int status;
    public static boolean initialized;
    public static int validateAndInit(Context context, String serverUrl, FawrySdkHandle sdk, String merchantCode,
                                      String merchantRefNum, List items,
                                      int lang, int mode,
                                      Object extra, UUID uuid)
            throws ApiException {
        PaymentConfig.items = items;
        PaymentConfig.merchantId = merchantCode;
        PaymentConfig.merchantRef = merchantRefNum;
        PaymentConfig.context = context;
        PaymentConfig.sdk = sdk;
        PaymentConfig.language = lang;
        PaymentConfig.mode = mode;
        PaymentConfig.uuid = uuid;
        PaymentConfig.serverUrl = serverUrl;
        PaymentConfig.extra = extra;
        // Arguments are stored before any validation. A call that fails therefore still leaves
        // them in the static fields, with state 1 and ready false.
        state = 1;
        ready = false;

        // Items are checked before everything else, so an empty cart is reported ahead of a
        // missing initialization or a missing context.
        if (items == null || items.isEmpty())
            throw new ApiException(927392, "Invalid params", "items can't be null or empty");
        for (CartItem item : (List<CartItem>) items) {
            if (item.getDescription() == null || item.getDescription().isEmpty())
                throw new ApiException(927392, "Invalid params", "item description can't be null or empty");
            if (item.getPrice() == null || item.getPrice().isEmpty())
                throw new ApiException(927392, "Invalid params", "item price can't be null or empty");
            // The catch below also catches the throw just above and rethrows it with the same
            // message. A negative price and a price that does not parse both end as invalid item
            // price: -5 and abc fail, while 0 passes.
            try {
                if (Double.valueOf(item.getPrice()) < 0)
                    throw new ApiException(927392, "Invalid params", "invalid item price");
            } catch (Exception e) {
                throw new ApiException(927392, "Invalid params", "invalid item price");
            }
            if (item.getQuantity() == null || item.getQuantity().isEmpty())
                throw new ApiException(927392, "Invalid params", "item quantity can't be null or empty");
            try {
                // The quantity only has to parse as a number. Negative or fractional quantities,
                // such as -2 or 1.5, still pass.
                Double.valueOf(item.getQuantity());
            } catch (Exception e) {
                throw new ApiException(927392, "Invalid params", "invalid item qty");
            }
            if (item.getItemCode() == null || item.getItemCode().isEmpty())
                throw new ApiException(927392, "Invalid params", "item code can't be null or empty");
        }

        if (!initialized)
            throw new ApiException(927392, "Invalid params", "you must call FawrySdk.init() first");

        if (PaymentConfig.context == null)
            throw new ApiException(927392, "Invalid params", "Context can't be null");

        if (!(PaymentConfig.context instanceof Activity))
            throw new ApiException(927392, "Invalid params", "Context must be of type activity");

        if (PaymentConfig.serverUrl == null || PaymentConfig.serverUrl.isEmpty() || !PaymentConfig.serverUrl.startsWith("https"))
            throw new ApiException(927392, "Invalid params", "invalid server url, it should starts with https://\nfor example: https://www.atfawry.com");

        if (PaymentConfig.sdk == null)
            throw new ApiException(927392, "Invalid params", "fawry sdk can't be null");
        if (PaymentConfig.merchantId == null || PaymentConfig.merchantId.isEmpty())
            throw new ApiException(927392, "Invalid params", "merchant id can't be null or empty");

        // Language 0 is rejected at once. Any other value must map to en or ar.
        if (PaymentConfig.language == 0
                || !BlendModeHelper.toLanguageCode(PaymentConfig.language).equals("en")
                && !BlendModeHelper.toLanguageCode(PaymentConfig.language).equals("ar"))
            throw new ApiException(927392, "Invalid params", "can't recognize the language .. it must be en or ar");

        if (PaymentConfig.uuid == null)
            throw new ApiException(927392, "Invalid params", "uuid can't be null");

        // This is the only place ready becomes true. When no exception is thrown the method always
        // returns 0.
        ready = true;
        return 0;
    }
    /**
     * mode, extra, status and initialized are left alone here, so an earlier initialization still
     * counts for the next validateAndInit.
     */
    public static void reset() {
        state = 0;
        language = 0;
        context = null;
        sdk = null;
        uuid = null;
        merchantRef = null;
        merchantId = null;
        serverUrl = null;
        ready = false;
        items = null;
    }
}
