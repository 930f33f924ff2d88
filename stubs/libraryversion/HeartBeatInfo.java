// Stand-in for Firebase's UserAgentPublisher: the user-agent string of the registered libraries.
package libraryversion;

public interface HeartBeatInfo {
    String getUserAgent();
}
