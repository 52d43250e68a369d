package app.tv;

/**
 * Coroutine body that sends the fixed secret "000000" and then calls destory on the remote.
 */
public final class SendSecretJob extends J5.i_2 implements P5.n_2 {
    public final AndroidTvSession owner;

    public SendSecretJob(AndroidTvSession owner2, H5.e_2 continuation) {
        super(2, continuation);
        this.owner = owner2;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        AndroidTvSession androidTvSession = this.owner;
        I5.a_2 coroutineSingletons = I5.a_2.COROUTINE_SUSPENDED;
        W5.H_2.i2($result);
        // Exceptions are printed and swallowed, so the job always completes. If sendSecret throws,
        // destory is skipped.
        try {
            androidTvSession.remote.sendSecret("000000");
            androidTvSession.remote.destory();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return D5.v_2.a;
    }

    @Override
    public final H5.e_2 create(Object value, H5.e_2 completion) {
        SendSecretJob sendSecretJob = new SendSecretJob(this.owner, completion);
        return sendSecretJob;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((SendSecretJob) create((g7.E_2) p1, (H5.e_2) p2)).invokeSuspend(D5.v_2.a);
    }
}
