/*
 * Builds an ApiService from the app.baseUrl system property, or else a default URL.
 */
package app.net;

public class ApiServiceFactory {
    public static ApiService create() {
        return RetrofitClient.createService(ApiService.class, System.getProperty("app.baseUrl", "https://service.example/"));
    }
}
