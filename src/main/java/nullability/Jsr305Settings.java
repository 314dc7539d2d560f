/*
 * Holds the JSR-305 nullability reporting settings: a required global level, an optional migration
 * level, and per-annotation levels. Equality and hashing use all three. isIgnoredAll is derived
 * from the two levels and is left out of both.
 */
package nullability;

import bc.f_2;

import app.iterators.z_2;

import java.util.Map;

public final class Jsr305Settings {

    public final ReportLevel globalLevel;

    public final ReportLevel migrationLevel;

    public final Map<de.c_2, ReportLevel> userDefinedLevelForSpecificAnnotation;

    public final boolean isIgnoredAll;

    public Jsr305Settings(ReportLevel globalLevel, ReportLevel migrationLevel) {
        // The public constructor offers no way to pass per-annotation levels, so the map always
        // comes from z_2.v.
        Map map = z_2.v;
        this.globalLevel = globalLevel;
        this.migrationLevel = migrationLevel;
        this.userDefinedLevelForSpecificAnnotation = map;
        f_2.b(new DescriptionsLambda(this));
        ReportLevel ignore = ReportLevel.IGNORE;
        // A null migration level makes this false even when the global level is IGNORE.
        this.isIgnoredAll = globalLevel == ignore && migrationLevel == ignore;
    }

    // Not usable: always throws
    public Jsr305Settings() {
        throw null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Jsr305Settings)) {
            return false;
        }
        Jsr305Settings jsr305Settings = (Jsr305Settings) obj;
        // Levels are compared by identity, and two null migration levels count as equal.
        if (this.globalLevel != jsr305Settings.globalLevel) {
            return false;
        }
        if (this.migrationLevel != jsr305Settings.migrationLevel) {
            return false;
        }
        return this.userDefinedLevelForSpecificAnnotation.equals(jsr305Settings.userDefinedLevelForSpecificAnnotation);
    }

    @Override
    public final int hashCode() {
        int hash = this.globalLevel.hashCode() * 31;
        ReportLevel reportLevel = this.migrationLevel;
        // The hash is (global hash * 31 + migration hash) * 31 + map hash, with a null migration
        // level counted as 0.
        return this.userDefinedLevelForSpecificAnnotation.hashCode() + ((hash + (reportLevel == null ? 0 : reportLevel.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        return "Jsr305Settings(globalLevel=" + this.globalLevel + ", migrationLevel=" + this.migrationLevel + ", userDefinedLevelForSpecificAnnotation=" + this.userDefinedLevelForSpecificAnnotation + ')';
    }
}
