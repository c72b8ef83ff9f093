/*
 * Builds the periodic WorkManager request and unique name for one of three widget workers, chosen
 * by variant. All three requests share identical constraints and differ only in worker class and
 * tag. The tag each request adds matches the name getWorkerName returns for the same variant.
 */
package app.widget.worker;

import app.future.PeriodicWorkBuilder;
import androidx.work.PeriodicWorkRequest;
import app.future.WorkConstraints;
import app.future.WorkerFilter;

import app.io.Headers;

import app.util.WorkSpec;

import networking.NetworkSpec;

import collections.SetUtils;

import com.lorrinex.app.LorrinexApplication;
import com.lorrinex.app.widget.allaccounts.AllAccountWorkerTask;
import com.lorrinex.app.widget.btcprice.BtcPriceWorkerTask;
import com.lorrinex.app.widget.selectedaccount.SelectedAccountWorkerTask;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public final class WidgetWorkerSpec extends Headers {
    /**
     * 0 selects the all-accounts worker and 1 the BTC price worker. Any other value, including
     * negatives, selects the selected-account worker.
     */
    public final int variant;

    public WidgetWorkerSpec(LorrinexApplication lorrinexApplication, int i) {
        super(lorrinexApplication);
        this.variant = i;
    }

    @Override
    public PeriodicWorkRequest buildRequest() {
        // Each branch builds a new builder, so every call yields a separate request object.
        switch (variant) {
            case 0: {
                WorkerFilter workerFilter = new PeriodicWorkBuilder(AllAccountWorkerTask.class, TimeUnit.MINUTES);
                ((Set) workerFilter.tags).add("all_account_widget_worker");
                Object defaultSpec = NetworkSpec.defaultSpec;
                // This empty set becomes the last constraints argument, as an immutable empty set.
                LinkedHashSet set = new LinkedHashSet<>();
                // The NetworkSpec built from null is the first constraints argument. The integer,
                // flag and -1L arguments after it are the same in every branch.
                NetworkSpec networkSpec = new NetworkSpec(null);
                ((WorkSpec) workerFilter.spec).constraints = new WorkConstraints(networkSpec, 2, false, false, false, false, -1L, -1L, SetUtils.toImmutableSet(set));
                // migration returns the built request, which is cast to PeriodicWorkRequest.
                return (PeriodicWorkRequest) workerFilter.migration();
            }
            case 1: {
                WorkerFilter workerFilter2 = new PeriodicWorkBuilder(BtcPriceWorkerTask.class, TimeUnit.MINUTES);
                ((Set) workerFilter2.tags).add("btc_price_widget_worker");
                Object defaultSpec = NetworkSpec.defaultSpec;
                LinkedHashSet set = new LinkedHashSet<>();
                NetworkSpec networkSpec = new NetworkSpec(null);
                ((WorkSpec) workerFilter2.spec).constraints = new WorkConstraints(networkSpec, 2, false, false, false, false, -1L, -1L, SetUtils.toImmutableSet(set));
                return (PeriodicWorkRequest) workerFilter2.migration();
            }
            default: {
                WorkerFilter workerFilter3 = new PeriodicWorkBuilder(SelectedAccountWorkerTask.class, TimeUnit.MINUTES);
                ((Set) workerFilter3.tags).add("selected_account_widget_worker");
                Object defaultSpec = NetworkSpec.defaultSpec;
                LinkedHashSet set = new LinkedHashSet<>();
                NetworkSpec networkSpec = new NetworkSpec(null);
                ((WorkSpec) workerFilter3.spec).constraints = new WorkConstraints(networkSpec, 2, false, false, false, false, -1L, -1L, SetUtils.toImmutableSet(set));
                return (PeriodicWorkRequest) workerFilter3.migration();
            }
        }
    }

    @Override
    public String getWorkerName() {
        // These strings must stay equal to the tags added in buildRequest; a mismatch would
        // separate the worker's name from its tag.
        switch (this.variant) {
            case 0:
                return "all_account_widget_worker";
            case 1:
                return "btc_price_widget_worker";
            default:
                return "selected_account_widget_worker";
        }
    }
}
