#!/usr/bin/env python3
"""aapt 1 always gives attrs the type id 0x01; the code holds attr ids of type 0x04 (0x7f04xxxx, as Android's own
toolchain numbers this app's types: anim, animator, array, attr...). res/values/public.xml pins each such attr at
0x7f01xxxx; this swaps the app package's type ids 0x01 and 0x04 afterwards, everywhere an id is stored: resources.arsc
(type chunks, type name pool, references, style parents and keys) and every compiled XML in the package (attribute
resource maps and references), and R.txt. usage: move_attr_type.py RESOURCES_AP_ R_TXT"""
import re, struct, sys, zipfile
A, B = 0x01, 0x04

def swap_id(v):
    if v >> 24 == 0x7f and (v >> 16) & 0xff in (A, B):
        return (v & 0xff00ffff) | ((B if (v >> 16) & 0xff == A else A) << 16)
    return v

def fix_value(buf, off):   # Res_value: size u16, res0 u8, dataType u8, data u32
    if buf[off + 3] in (0x01, 0x02, 0x07, 0x08):   # reference, attribute, dynamic reference / attribute
        fix_u32(buf, off + 4)

def fix_u32(buf, off):
    struct.pack_into('<I', buf, off, swap_id(struct.unpack_from('<I', buf, off)[0]))

def chunks(buf, start, end):
    while start < end:
        typ, hsize, size = struct.unpack_from('<HHI', buf, start)
        yield start, typ, hsize, size
        start += size

def fix_xml(buf):
    _, hsize, size = struct.unpack_from('<HHI', buf, 0)
    for off, typ, h, sz in chunks(buf, hsize, size):
        if typ == 0x0180:   # resource map: the attr id of each attribute name
            for p in range(off + h, off + sz, 4): fix_u32(buf, p)
        elif typ == 0x0102:   # start element: attributes
            ext = off + h
            astart, asize, count = struct.unpack_from('<HHH', buf, ext + 8)
            for i in range(count): fix_value(buf, ext + astart + i * asize + 12)
        elif typ == 0x0104:   # CDATA: typed value
            fix_value(buf, off + h + 4)

def fix_table(buf):
    _, hsize, size = struct.unpack_from('<HHI', buf, 0)
    for off, typ, h, sz in chunks(buf, hsize, size):
        if typ != 0x0200 or struct.unpack_from('<I', buf, off + 8)[0] != 0x7f: continue
        type_strings = off + struct.unpack_from('<I', buf, off + 268)[0]
        # the type name pool is indexed by type id - 1: swap the two names' string offsets
        count, _, flags, _, _ = struct.unpack_from('<IIIII', buf, type_strings + 8)
        sh = struct.unpack_from('<H', buf, type_strings + 2)[0]
        ia, ib = type_strings + sh + 4 * (A - 1), type_strings + sh + 4 * (B - 1)
        va, vb = struct.unpack_from('<I', buf, ia)[0], struct.unpack_from('<I', buf, ib)[0]
        struct.pack_into('<I', buf, ia, vb); struct.pack_into('<I', buf, ib, va)
        struct.pack_into('<I', buf, type_strings + 16, flags & ~1)   # no longer sorted
        for coff, ctyp, ch, csz in chunks(buf, off + h, off + sz):
            if ctyp in (0x0201, 0x0202) and buf[coff + 8] in (A, B):
                buf[coff + 8] = B if buf[coff + 8] == A else A
            if ctyp != 0x0201: continue
            n, entries_start = struct.unpack_from('<II', buf, coff + 12)
            for i in range(n):
                eo = struct.unpack_from('<I', buf, coff + ch + 4 * i)[0]
                if eo == 0xffffffff: continue
                e = coff + entries_start + eo
                esize, eflags = struct.unpack_from('<HH', buf, e)
                if eflags & 0x0001:   # a bag (style, array, plurals, attr): parent, then (name, value) pairs
                    fix_u32(buf, e + 8)
                    cnt = struct.unpack_from('<I', buf, e + 12)[0]
                    for j in range(cnt):
                        m = e + esize + 12 * j
                        fix_u32(buf, m); fix_value(buf, m + 4)
                else:
                    fix_value(buf, e + esize)

ap, rtxt = sys.argv[1:3]
with zipfile.ZipFile(ap) as z:
    items = [(i, z.read(i.filename)) for i in z.infolist()]
with zipfile.ZipFile(ap, 'w') as z:
    for info, data in items:
        if info.filename == 'resources.arsc':
            data = bytearray(data); fix_table(data)
        elif info.filename.endswith('.xml') and data[:2] == b'\x03\x00':
            data = bytearray(data); fix_xml(data)
        z.writestr(info, bytes(data))
text = open(rtxt).read()
text = re.sub(r'0x7f0[14]([0-9a-f]{4})', lambda m: '0x%08x' % swap_id(int(m.group(0), 16)), text)
open(rtxt, 'w').write(text)
