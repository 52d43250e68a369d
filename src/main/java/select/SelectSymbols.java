/*
 * Distinct marker objects for select states and results; each instance is a separate object, so
 * they are told apart by identity, and the strings only label them.
 */
package select;

import kotlinx.coroutines.internal.Symbol;

public abstract class SelectSymbols {
    public static final Symbol stateReg = new Symbol("STATE_REG");
    public static final Symbol stateCompleted = new Symbol("STATE_COMPLETED");
    public static final Symbol stateCancelled = new Symbol("STATE_CANCELLED");
    public static final Symbol noResult = new Symbol("NO_RESULT");
    public static final Symbol paramClause0 = new Symbol("PARAM_CLAUSE_0");
}
