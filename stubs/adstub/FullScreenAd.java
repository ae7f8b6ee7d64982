package adstub;

import java.util.function.BiConsumer;

/**
 * What the full-screen ads of the stand-ins in stubs/ share (not part of any SDK): an ad loads
 * once, then plays once.
 */
public abstract class FullScreenAd {

    private final String network;
    private final String placementId;
    private boolean ready;

    protected FullScreenAd(String network, String placementId) {
        this.network = network;
        this.placementId = placementId;
    }

    /**
     * Fails through onError with a code and a message, or becomes ready and calls onLoaded.
     */
    protected void request(BiConsumer<String, String> onError, Runnable onLoaded) {
        AdStub.request(network, placementId, onError, () -> {
            ready = true;
            onLoaded.run();
        });
    }

    protected boolean ready() {
        return ready;
    }

    /**
     * Plays a ready ad to its end: its events are posted in order, and it is no longer ready.
     */
    protected void play(Runnable... events) {
        if (ready) {
            ready = false;
            AdStub.post(events);
        }
    }

    protected void drop() {
        ready = false;
    }
}
