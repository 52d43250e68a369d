package select;

import symbols.SelectSymbol;

/**
 * Shared marker objects for select states and results. Each is created once, so all users see the
 * same instance.
 */
public abstract class SelectSymbols {
    public static final SelectSymbol stateReg = new SelectSymbol("STATE_REG", 1);
    public static final SelectSymbol stateCompleted = new SelectSymbol("STATE_COMPLETED", 1);
    public static final SelectSymbol stateCancelled = new SelectSymbol("STATE_CANCELLED", 1);
    public static final SelectSymbol noResult = new SelectSymbol("NO_RESULT", 1);
    public static final SelectSymbol paramClause0 = new SelectSymbol("PARAM_CLAUSE_0", 1);
}
