/*
 * Converts Api to and from a structure of eleven required elements, each a type in this package
 * with its own serializer. The descriptor built in the static block fixes the element order.
 * childSerializers, serialize and the deserialize switch all use the same index for each element.
 * Deserialize collects elements in any order into locals and records each arrival as one bit of a
 * mask. It then passes the mask and all eleven values to the Api constructor.
 */
package app.api;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.encoding.CompositeEncoder;

public final class ApiSerializer implements GeneratedSerializer {

    /**
     * Both are set once in the static block, instance first, because the descriptor is constructed
     * with the serializer itself.
     */
    public static final ApiSerializer instance;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        ApiSerializer serializer = new ApiSerializer();
        instance = serializer;
        // The size of 11 must equal the number of addElement calls below. Each call takes the next
        // index from 0, and false marks the element as required rather than optional.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
                "shared.library.utils.UrlHelper.Api", serializer, 11
        );
        serialDescriptor.addElement("adminFacade", false);
        serialDescriptor.addElement("ciamAuth", false);
        serialDescriptor.addElement("departureScheduling", false);
        serialDescriptor.addElement("driverAppFacade", false);
        serialDescriptor.addElement("fmpAdmin", false);
        serialDescriptor.addElement("invitation", false);
        serialDescriptor.addElement("pushPlatform", false);
        serialDescriptor.addElement("tortaDor", false);
        serialDescriptor.addElement("spFeGateway", false);
        serialDescriptor.addElement("myScaniaAccount", false);
        serialDescriptor.addElement("daldaRen", false);
        descriptor = serialDescriptor;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The array order mirrors the descriptor: position i holds the serializer used for element
        // i, from AdminFacadeSerializer at 0 to DaldaRenSerializer at 10.
        return new KSerializer[]{AdminFacadeSerializer.instance, CiamAuthSerializer.INSTANCE, DepartureSchedulingSerializer.INSTANCE, DriverAppFacadeSerializer.INSTANCE, FmpAdminSerializer.Instance, InvitationSerializer.instance, PushPlatformSerializer.instance, TortaDorSerializer.INSTANCE, SpFeGatewaySerializer.INSTANCE, MyScaniaAccountSerializer.instance, DaldaRenSerializer.Instance};
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        Api self = (Api) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(self, "value");

        PluginGeneratedSerialDescriptor serialDesc = descriptor;

        // Every element is written in index order between beginStructure and endStructure; none is
        // skipped as a default, since all eleven are required.
        CompositeEncoder output = encoder.beginStructure(serialDesc);

        output.encodeSerializableElement(serialDesc, 0, AdminFacadeSerializer.instance, self.adminFacade);
        output.encodeSerializableElement(serialDesc, 1, CiamAuthSerializer.INSTANCE, self.ciamAuth);
        output.encodeSerializableElement(serialDesc, 2, DepartureSchedulingSerializer.INSTANCE, self.departureScheduling);
        output.encodeSerializableElement(serialDesc, 3, DriverAppFacadeSerializer.INSTANCE, self.driverAppFacade);
        output.encodeSerializableElement(serialDesc, 4, FmpAdminSerializer.Instance, self.fmpAdmin);
        output.encodeSerializableElement(serialDesc, 5, InvitationSerializer.instance, self.invitation);
        output.encodeSerializableElement(serialDesc, 6, PushPlatformSerializer.instance, self.pushPlatform);
        output.encodeSerializableElement(serialDesc, 7, TortaDorSerializer.INSTANCE, self.tortaDor);
        output.encodeSerializableElement(serialDesc, 8, SpFeGatewaySerializer.INSTANCE, self.spFeGateway);
        // Element 9 is written from the vendorAccount field, under the name registered at index 9
        // in the descriptor.
        output.encodeSerializableElement(serialDesc, 9, MyScaniaAccountSerializer.instance, self.vendorAccount);
        output.encodeSerializableElement(serialDesc, 10, DaldaRenSerializer.Instance, self.daldaRen);

        output.endStructure(serialDesc);
    }


    @Override
    public final KSerializer[] typeParametersSerializers() { return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    @Override
    public Object deserialize(Decoder decoder) {

        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor serialDesc = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDesc);

        input.decodeSequentially();

        boolean z = true;
        // Bit n of index is set when element n is read, so the bits are 1 through 1024. After
        // elements 0, 1 and 10 the mask is 1 + 2 + 1024 = 1027, and all eleven give 2047.
        int index = 0;
        // Each local starts as null and stays null if its element never arrives. The mask is what
        // carries which ones were read into the Api constructor.
        AdminFacade adminFacade = null;
        CiamAuth ciamAuth = null;
        DepartureScheduling departureScheduling = null;
        DriverAppFacade driverAppFacade = null;
        FmpAdmin fmpAdmin = null;
        Invitation invitation =  null;
        PushPlatform pushPlatform = null;
        TortaDor tortaDor = null;
        SpFeGateway spFeGateway = null;
        MyScaniaAccount myScaniaAccount = null;
        DaldaRen daldaRen = null;

        while (z) {
            // decodeElementIndex yields the next element's index in whatever order the input holds
            // them, or -1 when the structure ends. A -1 clears z and stops the loop.
            int i = input.decodeElementIndex(serialDesc);
            switch (i) {
                case -1:
                    z = false;
                    break;
                case 0:
                    // Passing the current value as the previous one lets a repeated element be
                    // decoded with the earlier value in hand. Setting the bit again has no effect.
                    adminFacade = (AdminFacade) input.decodeSerializableElement(serialDesc, 0, AdminFacadeSerializer.instance, adminFacade);
                    index |= 1;

                    break;
                case 1:
                    ciamAuth = (CiamAuth) input.decodeSerializableElement(serialDesc, 1, CiamAuthSerializer.INSTANCE, ciamAuth);
                    index |= 2;

                    break;
                case 2:
                    departureScheduling = (DepartureScheduling) input.decodeSerializableElement(serialDesc, 2, DepartureSchedulingSerializer.INSTANCE, departureScheduling);
                    index |= 4;

                    break;
                case 3:
                    driverAppFacade = (DriverAppFacade) input.decodeSerializableElement(serialDesc, 3, DriverAppFacadeSerializer.INSTANCE, driverAppFacade);
                    index |= 8;

                    break;
                case 4:
                    fmpAdmin = (FmpAdmin) input.decodeSerializableElement(serialDesc, 4, FmpAdminSerializer.Instance, fmpAdmin);
                    index |= 16;

                    break;
                case 5:
                    invitation = (Invitation) input.decodeSerializableElement(serialDesc, 5, InvitationSerializer.instance, invitation);
                    index |= 32;

                    break;
                case 6:
                    pushPlatform = (PushPlatform) input.decodeSerializableElement(serialDesc, 6, PushPlatformSerializer.instance, pushPlatform);
                    index |= 64;

                    break;
                case 7:
                    tortaDor = (TortaDor) input.decodeSerializableElement(serialDesc, 7, TortaDorSerializer.INSTANCE, tortaDor);
                    index |= 128;

                    break;
                case 8:
                    spFeGateway = (SpFeGateway) input.decodeSerializableElement(serialDesc, 8, SpFeGatewaySerializer.INSTANCE, spFeGateway);
                    index |= 256;

                    break;
                case 9:
                    myScaniaAccount = (MyScaniaAccount) input.decodeSerializableElement(serialDesc, 9, MyScaniaAccountSerializer.instance, myScaniaAccount);
                    index |= 512;

                    break;

                case 10:
                    daldaRen = (DaldaRen) input.decodeSerializableElement(serialDesc, 10, DaldaRenSerializer.Instance, daldaRen);
                    index |= 1024;

                    break;

                default:
                    // An index outside 0 to 10 maps to no field, so decoding stops with
                    // UnknownFieldException carrying that index.
                    throw new UnknownFieldException(i);
            }
        }

        // Runs only after the loop ends on -1, closing what beginStructure opened.
        input.endStructure(serialDesc);

        // After the mask, the values follow descriptor index order.
        return new Api(
                index,
                adminFacade,
                ciamAuth,
                departureScheduling,
                driverAppFacade,
                fmpAdmin,
                invitation,
                pushPlatform,
                tortaDor,
                spFeGateway,
                myScaniaAccount,
                daldaRen
        );
    }

}
