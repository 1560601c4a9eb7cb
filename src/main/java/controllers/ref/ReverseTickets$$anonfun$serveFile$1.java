/*
 * Captures a file name at construction and passes it to Tickets.serveFile whenever apply() runs,
 * returning the Result produced.
 */
package controllers.ref;

import play.mvc.Result;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class ReverseTickets$$anonfun$serveFile$1 extends AbstractFunction0 implements Serializable {
    public static final long serialVersionUID = 0L;
            /**
             * The file name is kept exactly as given, with no null or path checks, and the tickets
             * argument is dropped.
             */
            public ReverseTickets$$anonfun$serveFile$1(ReverseTickets tickets, String fileName) {
                this.fileName = fileName;
            }
    /**
     * Final, so every apply() serves the same name.
     */
    private final String fileName;
        
    public final Result callServeFile() {
        return controllers.Tickets.serveFile(fileName);
    }
    @Override
    public final Object apply() {
        return callServeFile();
    }
}
