package support;

public class OptionsResponse {
}
