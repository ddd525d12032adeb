package support;

public class ChargeRequest {
}
