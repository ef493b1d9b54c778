// Stand-in for androidx.webkit (androidx.webkit:webkit), as the Unity Ads SDK names it: the reply proxy of a web message.
package webkit;

public class ReplyProxy {}
