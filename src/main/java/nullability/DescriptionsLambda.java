/*
 * Builds the description strings for a Jsr305Settings. The first entry is the global level's
 * description. Next comes "under-migration:" plus the migration level's description, only when
 * that level is present. Last comes one "@annotation:description" entry for each user-defined
 * annotation, in the map's iteration order.
 */
package nullability;

import kotlin.jvm.functions.Function0;

import oc.k_2;

import java.util.Map;

public final class DescriptionsLambda extends k_2<String[]> implements Function0<String[]> {
    public final Jsr305Settings settings;

    public DescriptionsLambda(Jsr305Settings settings) {
        super(0);
        this.settings = settings;
    }

    @Override
    public final String[] invoke() {
        dc.a_2 builder = new dc.a_2();
        Jsr305Settings jsr305Settings = this.settings;
        builder.add(jsr305Settings.globalLevel.getDescription());
        ReportLevel reportLevel = jsr305Settings.migrationLevel;
        if (reportLevel != null) {
            builder.add("under-migration:" + reportLevel.getDescription());
        }
        for (Map.Entry entry : jsr305Settings.userDefinedLevelForSpecificAnnotation.entrySet()) {
            builder.add("@" + entry.getKey() + ":" + ((ReportLevel) entry.getValue()).getDescription());
        }
        return (String[]) q.a_2.q(builder).toArray(new String[0]);
    }
}
