package oHfXOPU_retree;

/** A purchase event: the pay id set for the purchase and the purchased sku. */
public class PurchaseEvent {
    public String payId;
    public String sku;
}
