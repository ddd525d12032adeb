package support;

public class PaidStatusResponse {
}
