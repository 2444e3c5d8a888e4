package payment;

/** Billing stand-in: what a pay module needs to pay an order. */
public interface PayInfo {
}
