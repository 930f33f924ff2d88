// Stand-in for a datatransport event-store helper; ServiceFactory only fetches it from its provider.
package storehelper;

public class EventStoreHelper {
}
