package oHfXOPU_retree;

/** A purchase event: the pay id set for the purchase and the purchased sku. */
public class AJBW46h_retree_2 {
    public String HUazIkz_retree;
    public String BhNrRRf_retree;
}
