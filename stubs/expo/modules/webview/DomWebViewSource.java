// Stands in for the Expo host's DomWebViewSource: the record holding a DOM web view's source uri.
package expo.modules.webview;

public class DomWebViewSource {
    public String uri;

    public String getUri() {
        return uri;
    }
}
