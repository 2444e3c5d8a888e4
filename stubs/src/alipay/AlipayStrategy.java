package alipay;

import payment.PayStrategy;

/** Billing stand-in (see payment.PayStrategy): Alipay. */
public class AlipayStrategy extends PayStrategy {
}
