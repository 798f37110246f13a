package nDdP42x_retree;

// Icon ad (Newbyear) events, each with the ad's event JSON
public interface ValteVio_2 {
    // impression
    void d76fEuJ_retree(String json);

    // click
    void P8r9eX8_retree(String json);

    // rewarded
    void bJzSTdw_retree(String json);

    // rewarded click
    void o3XCqzr_retree(String json);
}
