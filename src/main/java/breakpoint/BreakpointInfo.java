package breakpoint;

/**
 * Where an interrupted download stopped; handed to listeners as it is.
 */
public class BreakpointInfo {
}
