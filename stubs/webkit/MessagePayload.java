// Stand-in for androidx.webkit (androidx.webkit:webkit), as the Unity Ads SDK names it: a web message.
package webkit;

public class MessagePayload {}
