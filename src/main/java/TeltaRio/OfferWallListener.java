package TeltaRio;

public interface OfferWallListener {
    void onSuccess(String success);
    void onFailure(String failed);
}
