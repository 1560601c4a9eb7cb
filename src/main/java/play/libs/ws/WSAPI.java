package play.libs.ws;

public interface WSAPI {
    
    /**
     * Returns the WSClient.
     */
    WSClient client();

    /**
     * Returns a WSRequestHolder handler to prepare a new request. You can then construct it by chaining calls.
     *
     * @param url the URL to request
     */
    WSRequestHolder url(String url);
    
}
