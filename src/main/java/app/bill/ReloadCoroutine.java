package app.bill;

import a6.j_2;
import s6.D_2;

public final class ReloadCoroutine extends j_2 implements h6.e_2 {
    public final MainViewModel viewModel;
    public final String title;

    public ReloadCoroutine(MainViewModel viewModel, String title, Y5.c_2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.title = title;
    }

    @Override
    public final Y5.c_2 create(Object value, Y5.c_2 continuation) {
        return new ReloadCoroutine(viewModel, title, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        ReloadCoroutine coroutine = (ReloadCoroutine) create((D_2) value, (Y5.c_2) continuation);
        T5.z_2 unit = T5.z_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Z5.a_2 suspended = Z5.a_2.COROUTINE_SUSPENDED;
        x0.c_2.Q(result);
        MainViewModel.updateSettings(viewModel, this.title, 1, 0, null, null, 28);
        return T5.z_2.a;
    }
}
