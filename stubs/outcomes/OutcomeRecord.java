// Plain stand-in for an outside SDK internal: an outcome.
package outcomes;

public class OutcomeRecord {}
