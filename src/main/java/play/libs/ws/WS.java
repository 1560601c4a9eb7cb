package play.libs.ws;

import play.Play;

public class WS {

    /**
     * Returns the WSClient of the loaded WS plugin.
     *
     * @return WSClient
     * @throws IllegalStateException if the plugin is not loaded or not enabled
     */
    public static WSClient client() {
        WSPlugin plugin = Play.application().plugin(WSPlugin.class);
        if (plugin.enabled() && plugin.loaded()) {
            return plugin.api().client();
        } else {
            throw new IllegalStateException("WSPlugin is not loaded / enabled!");
        }
    }

    /**
     * Prepare a new request. You can then construct it by chaining calls.
     *
     * @param url the URL to request
     */
    public static WSRequestHolder url(String url) {
        return client().url(url);
    }
}
