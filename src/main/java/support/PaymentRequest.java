package support;

public class PaymentRequest {
}
