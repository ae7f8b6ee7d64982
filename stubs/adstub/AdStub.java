package adstub;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;

/**
 * Shared by the stand-ins in stubs/ for the four ad networks' SDKs (TopOn, GroMore, YLH, DoNews);
 * not part of any SDK. Replies are posted to the main Looper as a network reply would arrive.
 */
public final class AdStub {

    private static final String NOT_INIT = "4001";
    private static final String NO_PLACEMENT = "4002";

    private static final Map<String, String> APP_IDS = new HashMap<>();

    private AdStub() {
    }

    public static void init(String network, String appId) {
        APP_IDS.put(network, appId);
    }

    public static String appId(String network) {
        return APP_IDS.get(network);
    }

    /**
     * The error code a request fails with, or null when it may go ahead.
     */
    private static String errorCode(String network, String placementId) {
        if (!APP_IDS.containsKey(network)) {
            return NOT_INIT;
        }
        if (placementId == null || placementId.isEmpty()) {
            return NO_PLACEMENT;
        }
        return null;
    }

    private static String errorMessage(String code) {
        return NOT_INIT.equals(code) ? "sdk not initialised" : "empty placement id";
    }

    /**
     * The eCPM every stand-in reports: the system property ad.stub.ecpm, "0" by default.
     */
    public static String ecpm() {
        return System.getProperty("ad.stub.ecpm", "0");
    }

    /**
     * Answers a request: onError with a code and a message when it may not go ahead, else
     * onLoaded.
     */
    public static void request(String network, String placementId, BiConsumer<String, String> onError, Runnable onLoaded) {
        String code = errorCode(network, placementId);
        post(code == null ? onLoaded : () -> onError.accept(code, errorMessage(code)));
    }

    /**
     * Posts each reply to the main Looper in the given order.
     */
    public static void post(Runnable... replies) {
        Handler handler = new Handler(Looper.getMainLooper());
        for (Runnable reply : replies) {
            handler.post(reply);
        }
    }

    /**
     * A plain placeholder: one solid block with the word "Ad". onShown runs when it is attached to
     * a window, onClick when it is clicked.
     */
    public static View placeholder(Context context, int color, Runnable onShown, Runnable onClick) {
        TextView view = new TextView(context);
        view.setText("Ad");
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(color);
        view.setMinimumHeight(150);
        view.setOnClickListener(v -> onClick.run());
        onShown(view, onShown);
        return view;
    }

    public static void onShown(View view, Runnable onShown) {
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                onShown.run();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }

    /**
     * Shows a splash placeholder in container and dismisses it at the end of a 5 second
     * countdown, removing its view first.
     */
    public static void splash(ViewGroup container, int color, Runnable onShown, Runnable onClick, Runnable onDismiss) {
        View view = placeholder(container.getContext(), color, onShown, onClick);
        container.addView(view);
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            onDismiss.run();
        }, 5000);
    }
}
