/*
 * Helpers for combining CameraX option configs: a test for whether two priorities are compatible,
 * and a merge that layers one Config over another.
 */
package app.camera.filter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.MutableOptionsBundle;
import androidx.camera.core.impl.OptionsBundle;

public final class ConfigUtils {
    /**
     * True only when both priorities are ALWAYS_OVERRIDE or both are REQUIRED; a mixed pair, or
     * any other priority, gives false.
     */
    public static boolean areCompatiblePriorities(@NonNull Config.OptionPriority optionPriority, @NonNull Config.OptionPriority optionPriority2) {
        return (optionPriority == Config.OptionPriority.ALWAYS_OVERRIDE && optionPriority2 == Config.OptionPriority.ALWAYS_OVERRIDE) || (optionPriority == Config.OptionPriority.REQUIRED && optionPriority2 == Config.OptionPriority.REQUIRED);
    }

    @NonNull
    public static Config mergeConfigs(@Nullable Config config, @Nullable Config config2) {
        if (config == null && config2 == null) {
            return OptionsBundle.emptyBundle();
        }
        // The second config is copied as the base, and the first config's options are inserted on
        // top with their own priorities; when an option clashes, MutableOptionsBundle's priority
        // handling decides which value is kept.
        MutableOptionsBundle bundle = config2 != null ? MutableOptionsBundle.from(config2) : MutableOptionsBundle.create();
        if (config != null) {
            for (Config.Option option : config.listOptions()) {
                bundle.insertOption(option, config.getOptionPriority(option), config.retrieveOption(option));
            }
        }
        return OptionsBundle.from(bundle);
    }
}
