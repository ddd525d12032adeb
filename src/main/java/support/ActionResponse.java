package support;

public class ActionResponse {
}
