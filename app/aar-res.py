"""Makes the res of AARs readable for aapt 1, which knows the framework of API 29 only.

  aar-res.py OUT AARS UNPACKED     for each AAR in AARS (unpacked in UNPACKED) whose classes read
                                   its own R, copies its res to OUT/<aar name>: qualifiers above
                                   v29 are left out, aapt2 <macro>s are inlined, android:lStar is
                                   dropped, formats re-declared on framework attributes are dropped,
                                   @id references become @+id, <id> becomes <item type="id">,
                                   and percent dimens become fractions. Writes OUT/aapt-res (the -S
                                   options for aapt) and OUT/aapt-packages (their R packages).
  aar-res.py --restore-attrs R_DIR puts android:lStar back into the generated R.java files and
                                   drops their comments.
"""
import os
import re
import sys
import zipfile

LSTAR = 0x0101055b


def prepare(out, res_dirs):
    files = []
    for d in res_dirs:
        for root, _, names in os.walk(d):
            m = re.search(r'-v(\d+)', os.path.basename(root))
            if m and int(m.group(1)) > 29:
                continue
            files += [(d, os.path.join(root, n)) for n in names]
    macros = {}
    for _, p in files:
        if p.endswith('.xml') and '/values' in p:
            for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', open(p, encoding='utf-8').read()):
                macros[m.group(1)] = m.group(2).strip()

    def inline(value):
        while value.startswith('@macro/'):
            value = macros[value[len('@macro/'):]]
        return value

    for d, p in files:
        aar = os.path.basename(os.path.dirname(os.path.normpath(d)))
        dst = os.path.join(out, aar, os.path.relpath(p, d))
        os.makedirs(os.path.dirname(dst), exist_ok=True)
        if not p.endswith('.xml'):
            with open(p, 'rb') as f, open(dst, 'wb') as g:
                g.write(f.read())
            continue
        s = open(p, encoding='utf-8').read()
        s = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', s)
        s = re.sub(r'@macro/[\w.]+', lambda m: inline(m.group(0)), s)
        s = re.sub(r'\s*<attr name="android:lStar"\s*/>', '', s)
        s = re.sub(r'"@id/', '"@+id/', s)
        s = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', s)
        s = re.sub(r'<dimen name="([^"]+)">([\d.]+%)</dimen>', r'<item name="\1" type="dimen" format="fraction">\2</item>', s)
        s = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"\s*/>', r'<attr name="\1"/>', s)
        open(dst, 'w', encoding='utf-8').write(s)


def restore_attrs(r_dir):
    """The AAR classes read ColorStateListItem_android_lStar; the runtime framework knows it. The
    comments go, as they make up most of the files."""
    for root, _, names in os.walk(r_dir):
        if 'R.java' not in names:
            continue
        p = os.path.join(root, 'R.java')
        s = re.sub(r'\s*/\*\*.*?\*/', '', open(p, encoding='utf-8').read(), flags=re.S)
        open(p, 'w', encoding='utf-8').write(s)
        m = re.search(r'(public static final int\[\] ColorStateListItem = \{)([^}]*)\}', s)
        if not m or '0x%08x' % LSTAR in m.group(2):
            continue
        ids = [int(x, 16) for x in re.findall(r'0x[0-9a-f]+', m.group(2))]
        pos = sum(1 for i in ids if i < LSTAR)
        ids.insert(pos, LSTAR)
        s = s[:m.start()] + m.group(1) + '\n            ' + ', '.join('0x%08x' % i for i in ids) + '\n        }' + s[m.end():]
        s = re.sub(r'(public static final int ColorStateListItem_\w+ = )(\d+);',
                   lambda f: f.group(1) + str(int(f.group(2)) + (int(f.group(2)) >= pos)) + ';', s)
        s = s.replace('public static final int[] ColorStateListItem = {',
                      'public static final int ColorStateListItem_android_lStar = %d;\n'
                      '        public static final int[] ColorStateListItem = {' % pos, 1)
        open(p, 'w', encoding='utf-8').write(s)


def aars_with_r(aars, unpacked):
    """(unpacked folder, package) of each AAR that has res and whose classes read its own R."""
    found = []
    for name in sorted(os.listdir(aars)):
        d = os.path.join(unpacked, name[:-len('.aar')])
        jar = os.path.join(d, 'classes.jar')
        if not name.endswith('.aar') or not os.path.isdir(os.path.join(d, 'res')) or not os.path.exists(jar):
            continue
        package = re.search(r'package="([^"]+)"', open(os.path.join(d, 'AndroidManifest.xml'), encoding='utf-8').read()).group(1)
        r_class = (package.replace('.', '/') + '/R$').encode()
        with zipfile.ZipFile(jar) as z:
            if any(r_class in z.read(n) for n in z.namelist() if n.endswith('.class')):
                found.append((d, package))
    return found


if sys.argv[1] == '--restore-attrs':
    restore_attrs(sys.argv[2])
else:
    out, aars, unpacked = sys.argv[1:4]
    found = aars_with_r(aars, unpacked)
    prepare(out, [os.path.join(d, 'res') for d, _ in found])
    with open(os.path.join(out, 'aapt-res'), 'w') as f:
        f.write(' '.join('-S ' + os.path.join(out, os.path.basename(d)) for d, _ in found))
    with open(os.path.join(out, 'aapt-packages'), 'w') as f:
        f.write(':'.join(sorted({p for _, p in found})))
