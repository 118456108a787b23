/*
 * Records which of four optional capabilities an equipment supports, each a boolean that defaults
 * to false. It is serialized by EquipmentFeaturesDTOSerializer, reached through Companion. The
 * mask constructor used by that serializer is the only constructor, and equals, hashCode and
 * toString cover all four flags.
 */
package app.cache;

import kotlinx.serialization.Serializable;

import unnamed.GeneralUtils;

@Serializable
public final class EquipmentFeaturesDTO {
    public static final EquipmentFeaturesDTOCompanion Companion = new EquipmentFeaturesDTOCompanion();
    public final boolean hasCabHeater;
    public final boolean hasEngineHeater;
    public final boolean hasEquipmentStatus;
    public final boolean hasDepartureScheduling;

    @Override
    public final boolean equals(Object obj) {
        if(this== obj) {
            return true;
        }
        if(!(obj instanceof EquipmentFeaturesDTO)) {
            return false;
        }
        EquipmentFeaturesDTO equipmentFeaturesDTO = (EquipmentFeaturesDTO)obj;
        if(this.hasCabHeater!=equipmentFeaturesDTO.hasCabHeater) {
            return false;
        }
        if(this.hasEngineHeater!= equipmentFeaturesDTO.hasEngineHeater) {
            return false;
        }
        if(this.hasEquipmentStatus!=equipmentFeaturesDTO.hasEquipmentStatus) {
            return false;
        }
        return this.hasDepartureScheduling==equipmentFeaturesDTO.hasDepartureScheduling;
    }

    @Override
    public final int hashCode() {
        // Uses the 31-multiplier hash over the flags in declaration order. For example, only
        // hasCabHeater true gives 31, then 961, then 29791.
        int result = (this.hasCabHeater ? 1 : 0)*31;
        result = (result + (this.hasEngineHeater ? 1 : 0))*31;
        result = (result + (this.hasEquipmentStatus ? 1 : 0))*31;
        return result + (this.hasDepartureScheduling ? 1 : 0);
    }

    @Override
    public final String toString() {
        StringBuilder builder = 
                new StringBuilder("EquipmentFeaturesDTO(hasCabHeater=");
        builder.append(this.hasCabHeater);
        builder.append(", hasEngineHeater=");
        builder.append(this.hasEngineHeater);
        builder.append(", hasEquipmentStatus=");
        builder.append(this.hasEquipmentStatus);
        builder.append(", hasDepartureScheduling=");
        return GeneralUtils.appendObjectAndChar(builder, this.hasDepartureScheduling, ')');
    }

    /**
     * Bit n of seen marks that element n was read, and any flag whose bit is clear becomes false.
     * For example, seen = 2 with hasEngineHeater true yields only hasEngineHeater true, whatever
     * the other arguments hold.
     */
    public EquipmentFeaturesDTO(int seen, boolean hasCabHeater, boolean hasEngineHeater, 
            boolean hasEquipmentStatus, boolean hasDepartureScheduling) {
        if((seen&1)==0) {
            this.hasCabHeater = false;
        }
        else {
            this.hasCabHeater = hasCabHeater;
        }
        if((seen&2)==0) {
            this.hasEngineHeater = false;
        }
        else {
            this.hasEngineHeater = hasEngineHeater;
        }
        if((seen&4)==0) {
            this.hasEquipmentStatus = false;
        }
        else {
            this.hasEquipmentStatus = hasEquipmentStatus;
        }
        if((seen&8)==0) {
            this.hasDepartureScheduling = false;
        }
        else {
            this.hasDepartureScheduling = hasDepartureScheduling;
        }
    }
}
