package support;

public class GeneralResponse {
}
